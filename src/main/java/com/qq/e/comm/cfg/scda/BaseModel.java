/*
 * Base class whose api() fetches the backend client from SportApiClient.get() on every call.
 */
package com.qq.e.comm.cfg.scda;

/**
 * Base of the models: gives them (and anyone holding a model) the backend client.
 */
public class BaseModel {
    public BaseModel() {
    }

    public SportApi api() {
        return SportApiClient.get();
    }
}
