// Stands in for the update library's com.slzhang.update.bean.BaseData (not served): an answer as the
// bills pages read it, its status flag, message and data.
package com.slzhang.update.bean;

public class BaseData<T> {
    private boolean status;
    private String message;
    private T data;

    public boolean isStatus() { return status; }

    public String getMessage() { return message; }

    public T getData() { return data; }

    public void setData(T data) { this.data = data; }
}
