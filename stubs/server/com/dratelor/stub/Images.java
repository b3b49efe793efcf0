// Stand-in backend (see StubServer): the pictures the stub hands out itself (snapshots, alarm
// images): a small PNG in a colour taken from its label.
package com.dratelor.stub;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

final class Images {

    private Images() {
    }

    static byte[] png(String label) {
        BufferedImage image = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        int hash = label == null ? 0 : label.hashCode();
        g.setColor(new Color(0x40 + (hash & 0x7f), 0x40 + ((hash >> 8) & 0x7f), 0x40 + ((hash >> 16) & 0x7f)));
        g.fillRect(0, 0, 320, 180);
        try {
            g.setColor(Color.WHITE);
            g.drawString(label == null ? "" : label, 12, 24);
            g.drawString(StubData.now(), 12, 168);
        } catch (Throwable noFonts) {
            // A machine without fonts gets the plain picture.
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
