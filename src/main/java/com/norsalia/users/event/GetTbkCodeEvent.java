/*
 * Holds two strings fixed at construction, act and code, with getters only, so no receiver of the
 * event can change them.
 */
package com.norsalia.users.event;

/**
 * Posted on EventBus when Taobao authorisation hands back its code; act names the screen that
 * asked for it.
 */
public class GetTbkCodeEvent {
    private final String act;
    private final String code;

    public GetTbkCodeEvent(String act, String code) {
        this.act = act;
        this.code = code;
    }

    public String getAct() {
        return act;
    }

    public String getCode() {
        return code;
    }
}
