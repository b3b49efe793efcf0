/*
 * Holds a named position as plain values: a percentage pair, a point, start and end coordinates,
 * and three strings. No member reads or changes another, and no setter checks ranges, so any
 * float, including negatives or values past 100, is stored as given.
 */
package com.dratelor.saas.multiplay.device;

public class PlayPosition {

	/**
	 * Every float starts at 0, so an unset position reads as the origin.
	 */
	private float xPercent = 0;
	private float yPercent = 0;
	private float posX = 0;
	private float posY = 0;
	private float startX = 0;
	private float startY = 0;
	private float endX = 0;
	private float endY = 0;
	/**
	 * The strings start as "" rather than null, so their getters return "" until a setter replaces
	 * them, and null only if null is passed in.
	 */
	private String posName = "";
	private String posYstNum = "";
	private String posYstUser = "";
	private String posYstPass = "";

	public float getEndX() {
		return endX;
	}

	public float getEndY() {
		return endY;
	}

	public String getPosName() {
		return posName;
	}

	public float getPosX() {
		return posX;
	}

	public float getPosY() {
		return posY;
	}

	public String getPosYstNum() {
		return posYstNum;
	}

	public String getPosYstPass() {
		return posYstPass;
	}

	public String getPosYstUser() {
		return posYstUser;
	}

	public float getStartX() {
		return startX;
	}

	public float getStartY() {
		return startY;
	}

	public float getxPercent() {
		return xPercent;
	}

	public float getyPercent() {
		return yPercent;
	}

	public void setEndX(float endX) {
		this.endX = endX;
	}

	public void setEndY(float endY) {
		this.endY = endY;
	}

	public void setPosName(String posName) {
		this.posName = posName;
	}

	public void setPosX(float posX) {
		this.posX = posX;
	}

	public void setPosY(float posY) {
		this.posY = posY;
	}

	public void setPosYstNum(String posYstNum) {
		this.posYstNum = posYstNum;
	}

	public void setPosYstPass(String posYstPass) {
		this.posYstPass = posYstPass;
	}

	public void setPosYstUser(String posYstUser) {
		this.posYstUser = posYstUser;
	}

	public void setStartX(float startX) {
		this.startX = startX;
	}

	public void setStartY(float startY) {
		this.startY = startY;
	}

	public void setxPercent(float xPercent) {
		this.xPercent = xPercent;
	}

	public void setyPercent(float yPercent) {
		this.yPercent = yPercent;
	}

}
