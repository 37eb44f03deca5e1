/*
 * Holds a tariff reply: a list of tariff groups, a message and a status flag, with plain accessors
 * and no null checks.
 */
package com.app.dsoipkl.data.model.TarrifAndRatesModel;

import java.util.List;

public final class TarrifBean {
    public List<TarrifData> data;
    public String message;
    /**
     * Boxed, so it can be null; unboxing it in a condition throws when it is unset.
     */
    public Boolean status;

    public final List<TarrifData> getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Boolean getStatus() {
        return this.status;
    }

    public final void setData(List<TarrifData> data) {
        this.data = data;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setStatus(Boolean status) {
        this.status = status;
    }
}
