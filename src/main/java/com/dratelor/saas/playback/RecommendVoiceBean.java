/*
 * Plain holder for one recommended voice: its display name, path, file data string and a selected
 * flag that RecommendVoiceAdapter reads to show its selection marker.
 */
package com.dratelor.saas.playback;

public class RecommendVoiceBean {
    /**
     * Defaults to false; after flipping it through setSelected, the adapter must be refreshed for
     * the change to show.
     */
    private boolean selected;
    private String fileData;

    private String voiceName;
    private String voicePath;

    public String getFileData() {
        return fileData;
    }

    public String getVoiceName() {
        return voiceName;
    }

    public String getVoicePath() {
        return voicePath;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setFileData(String fileData) {
        this.fileData = fileData;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setVoiceName(String voiceName) {
        this.voiceName = voiceName;
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }
}
