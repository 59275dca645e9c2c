/*
 * Holds only an int code, which reads as 0 when nothing sets it.
 */
package com.calberex.jbq.czymx.bean;

public class InfoBean {

    public int code;

}
