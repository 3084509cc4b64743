/*
 * Request body describing the active user and device: user id, channel name, version, device
 * identifiers (imei, androidId, mac, oaid), user agent, and an upb int that starts at 1. Every
 * field is public and also has a plain getter and setter, so callers fill it field by field.
 * Nothing is validated here; a field the comments mark as required on Android stays null if it is
 * never set.
 */
package com.belmedex.sport.bean.request;

import com.face.base.framework.BaseEntity;

public class ActiveUserRequest extends BaseEntity {

	public String	userUuid;
	/**
	 * 渠道号
	 */
	public String	appname;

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
	/**
	 * 安卓
	 */
	public String	mac;
	/**
	 * userAgent
	 */
	public String	ua;

	public String	oaid;

	public int		upb	= 1;

	public String getAndroidId() {
		return androidId;
	}

	public String getAppname() {
		return appname;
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

	public int getUpb() {
		return upb;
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

	public void setImei(String imei) {
		this.imei = imei;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setOaid(String oaid) {
		this.oaid = oaid;
	}

	public void setUa(String ua) {
		this.ua = ua;
	}

	public void setUpb(int upb) {
		this.upb = upb;
	}

	public void setUserUuid(String userUuid) {
		this.userUuid = userUuid;
	}

	public void setVersion(String version) {
		this.version = version;
	}

}
