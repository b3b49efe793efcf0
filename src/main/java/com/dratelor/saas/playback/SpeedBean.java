/*
 * Holds a playback speed as a plain int, with a getter and setter.
 */
package com.dratelor.saas.playback;

public class SpeedBean {
    private int speed;

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }
}
