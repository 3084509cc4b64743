package com.facecm.xy.bean;

/**
 * One entry of the "units" list that some red-bag requests send. Nothing in the app fills it, so
 * it carries no fields; Gson writes each entry as {}.
 */
public class UnitsBean {
}
