package com.http;

import java.io.Serializable;

/**
 * The server's answer envelope: code 1 is success, message explains a failure, data holds the
 * payload and total the full count of a paged list.
 */
public class ResponseBean<T> implements Serializable {
    public int code;
    public String message;
    public T data;
    public Integer total;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public Integer getTotal() {
        return total;
    }
}
