/*
 * Nests ListBean, which holds one category name string, inside a nested ResultBean that shadows
 * the top-level ResultBean within this class.
 */
package com.norsalia.users.beans;

/**
 * Categories of goods taken back by door-to-door recycling.
 */
public class RecycleTypeResultBean {

    public static class ResultBean {

        public static class ListBean {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
