/*
 * One tariff group: a name, a type and a list of price lines, built through the constructor and
 * changed through setters.
 */
package com.app.dsoipkl.data.model.TarrifAndRatesModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TarrifData {
    public String name;
    public ArrayList<TarrifDetails> tarrifDetail;
    public String type;

    /**
     * Only type is checked here; passing null for it throws, while name and the detail list may be
     * null.
     */
    public TarrifData(String name, ArrayList<TarrifDetails> tarrifDetail, String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.name = name;
        this.tarrifDetail = tarrifDetail;
        this.type = type;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Returns the held list itself, so changes the caller makes to it show up in this object.
     */
    public final ArrayList<TarrifDetails> getTarrifDetail() {
        return this.tarrifDetail;
    }

    public final String getType() {
        return this.type;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setTarrifDetail(ArrayList<TarrifDetails> tarrifDetail) {
        this.tarrifDetail = tarrifDetail;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
