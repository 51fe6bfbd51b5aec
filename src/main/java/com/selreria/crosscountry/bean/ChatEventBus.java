package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * EventBus event of the chat screens; type 472 asks the lists to close.
 */
public class ChatEventBus implements Serializable {

    public int type;

    public ChatEventBus(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
