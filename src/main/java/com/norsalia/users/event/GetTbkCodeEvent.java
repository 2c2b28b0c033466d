package com.norsalia.users.event;

/**
 * Posted on EventBus when Taobao authorisation hands back its code; act names the screen that
 * asked for it.
 */
public class GetTbkCodeEvent {
    private final String act;
    private final String words;

    public GetTbkCodeEvent(String act, String words) {
        this.act = act;
        this.words = words;
    }

    public String getAct() {
        return act;
    }

    public String getWords() {
        return words;
    }
}
