// Stand-in for the Doodle library (cn.hzw.doodle, not served here): the settings a doodle screen is
// started with, passed as a Parcelable extra. imagePath is the picture to edit; savePath where the
// result goes (a folder when saveToDirectory, an empty one meaning DCIM/Doodle); the pen size is
// unitScale view units when above 0, else size pixels when above 0, else the board's default;
// colorValue is the pen's ARGB colour; zoomScale the magnifier's scale; minScale/maxScale bound the
// zoom; supportScaleItem lets a pinch scale the picked item; drawableOutside lets strokes leave the
// picture; mode is the board's optimizeDrawing switch. editable, autoSave and zoomable are carried for
// the screens that set them.
package cn.hzw.doodle;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

public class DoodleParams implements Parcelable {
    public String imagePath;
    public String savePath;
    public boolean saveToDirectory;
    public boolean mode = true;
    public float unitScale;
    public float size;
    public int colorValue = Color.RED;
    public float zoomScale = 2.5f;
    public boolean supportScaleItem = true;
    public boolean drawableOutside;
    public float minScale = 0.25f;
    public float maxScale = 5f;
    public boolean editable;
    public boolean autoSave;
    public boolean zoomable;

    public DoodleParams() {
    }

    protected DoodleParams(Parcel in) {
        imagePath = in.readString();
        savePath = in.readString();
        saveToDirectory = in.readInt() != 0;
        mode = in.readInt() != 0;
        unitScale = in.readFloat();
        size = in.readFloat();
        colorValue = in.readInt();
        zoomScale = in.readFloat();
        supportScaleItem = in.readInt() != 0;
        drawableOutside = in.readInt() != 0;
        minScale = in.readFloat();
        maxScale = in.readFloat();
        editable = in.readInt() != 0;
        autoSave = in.readInt() != 0;
        zoomable = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imagePath);
        dest.writeString(savePath);
        dest.writeInt(saveToDirectory ? 1 : 0);
        dest.writeInt(mode ? 1 : 0);
        dest.writeFloat(unitScale);
        dest.writeFloat(size);
        dest.writeInt(colorValue);
        dest.writeFloat(zoomScale);
        dest.writeInt(supportScaleItem ? 1 : 0);
        dest.writeInt(drawableOutside ? 1 : 0);
        dest.writeFloat(minScale);
        dest.writeFloat(maxScale);
        dest.writeInt(editable ? 1 : 0);
        dest.writeInt(autoSave ? 1 : 0);
        dest.writeInt(zoomable ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DoodleParams> CREATOR = new Creator<DoodleParams>() {
        @Override
        public DoodleParams createFromParcel(Parcel in) {
            return new DoodleParams(in);
        }

        @Override
        public DoodleParams[] newArray(int size) {
            return new DoodleParams[size];
        }
    };
}
