/*
 * Holds only nested types: the nested ResultBean contains RGoodsListBean, which carries a goods
 * name, its price as text and a check flag that is false until setCheck(true) is called.
 */
package com.norsalia.users.beans;

/**
 * Goods that a helper can buy, each with its surcharge.
 */
public class HelpGoodResultBean {

    /**
     * Inside this class the name ResultBean means this nested class, not the top-level
     * com.norsalia.users.beans.ResultBean.
     */
    public static class ResultBean {

        public static class RGoodsListBean {
            private String name;
            private String price;
            private boolean check;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
