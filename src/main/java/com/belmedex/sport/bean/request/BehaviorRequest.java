/*
 * Request reporting one user behaviour event with its type, user, channel, version and device
 * identifiers. Fields are public and also have getters and setters, except os, which defaults to 1
 * and has a setter but no getter. event_type stays 0 until setEvent_type is called, so callers
 * must set it to one of the values its comment lists.
 */
package com.belmedex.sport.bean.request;

import com.face.base.framework.BaseEntity;

public class BehaviorRequest extends BaseEntity {

	/**
	 * 1.开屏 2.点击
	 */
	public int		event_type;

	public String	userUuid;
	/**
	 * 渠道号
	 */
	public String	appname;

	/**
	 * 0 ios 1 android
	 */
	public int		os	= 1;

	public String	version;
	/**
	 * 安卓必传
	 */
	public String	imei;

	/***************************** @ 安卓必传 *****************************/

	/**
	 * 安卓
	 */
	public String	androidId;

	public String	mac;
	/**
	 * userAgent
	 */
	public String	ua;

	public String	oaid;

	public String getAndroidId() {
		return androidId;
	}

	public String getAppname() {
		return appname;
	}

	public int getEvent_type() {
		return event_type;
	}

	public String getImei() {
		return imei;
	}

	public String getMac() {
		return mac;
	}

	public String getOaid() {
		return oaid;
	}

	public String getUa() {
		return ua;
	}

	public String getUserUuid() {
		return userUuid;
	}

	public String getVersion() {
		return version;
	}

	public void setAndroidId(String androidId) {
		this.androidId = androidId;
	}

	public void setAppname(String appname) {
		this.appname = appname;
	}

	public void setEvent_type(int event_type) {
		this.event_type = event_type;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setOaid(String oaid) {
		this.oaid = oaid;
	}

	/**
	 * No getter pairs with this setter, so os can be read back only through the public field.
	 */
	public void setOs(int os) {
		this.os = os;
	}

	public void setUa(String ua) {
		this.ua = ua;
	}

	public void setUserUuid(String userUuid) {
		this.userUuid = userUuid;
	}

	public void setVersion(String version) {
		this.version = version;
	}

}
