/*
 * Wraps a single public int field, src, with a plain getter and setter.
 */
package com.vr9.cv62.tvl.bean;

public class RemoteControlBanner {

    public int src;

    public int getSrc() {
        return src;
    }

    public void setSrc(int src) {
        this.src = src;
    }
}
