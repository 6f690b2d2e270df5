/*
 * Gson-mapped reply whose single field is the success code, 0 when the JSON omits it.
 */
package com.dravifen.tiktikvideostatus.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusResponse {

    @SerializedName("success")
    @Expose
    private int success;

    public int getSuccess() {
        return this.success;
    }

}
