/*
 * Writes a small PNG to the cache, runs it through PickImage.compressImage and reads back only the
 * header of the result with BitmapFactory. Native graphics mode makes the decode real. The test
 * checks that the format became JPEG while the width stayed 40.
 */
package com.pridevex.group.common.util;

import static org.junit.Assert.assertEquals;

import android.graphics.BitmapFactory;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** A photo taken or picked is decoded and shrunk to a JPEG before every upload (drawn as the start command draws). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickImageTest {
    @Test
    public void aPngPhotoBecomesAJpegOfTheSameSize() throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);

        File jpeg = PickImage.compressImage(png.getPath(), 200);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds reads the type and size without decoding the pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(jpeg.getPath(), options);
        assertEquals("image/jpeg", options.outMimeType);
        // The 40 by 30 source keeps its width of 40.
        assertEquals(40, options.outWidth);
    }
}
