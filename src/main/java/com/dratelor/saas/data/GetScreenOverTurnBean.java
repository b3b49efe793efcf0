/*
 * Plain data holder for two screen flags, overTurn and rotation, which stay false until set; it
 * has no logic or validation.
 */
package com.dratelor.saas.data;

public class GetScreenOverTurnBean {
    private boolean overTurn;
    private boolean rotation;

    public boolean isOverTurn() {
        return overTurn;
    }

    public boolean isRotation() {
        return rotation;
    }

    public void setOverTurn(boolean overTurn) {
        this.overTurn = overTurn;
    }

    public void setRotation(boolean rotation) {
        this.rotation = rotation;
    }
}
