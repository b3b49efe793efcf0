/*
 * Holds an integer event tag together with an optional permission string, and declares one
 * predefined tag value.
 */
package com.dratelor.saas.multiplay.bean;

public class DevicePermissionEvent {

	// tag值定义需加在这里

	public static final int PLAY_GET_SHARED_PERMISSION = 0x111134;

	private int eventTag;
	/**
	 * Stays null unless setPermission is called, since the constructor sets only the tag.
	 */
	private String permission;

	public DevicePermissionEvent(int eventTag) {
		this.eventTag = eventTag;
	}

	public int getEventTag() {
		return eventTag;
	}

	public String getPermission() {
		return permission;
	}

	public void setEventTag(int eventTag) {
		this.eventTag = eventTag;
	}

	public void setPermission(String permission) {
		this.permission = permission;
	}

}
