/*
 * Tests TiQrcodeModule with an onCodeReceived script set before each test. A generated QR code is
 * decoded back to its text, a scan starts CaptureActivity for a result and is fed preview frames
 * by hand, and the cancel button ends a scan without a code.
 */
package com.syvotor.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;

import cn.com.jalmero.b2c.Script;

import com.galtevik.Resource;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zxing.activity.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TiQrcodeModuleTest {
	private Activity root;
	private final TiQrcodeModule module = new TiQrcodeModule();
	private final Script onCodeReceived = new Script();

	@Before
	public void openRoot() {
		root = Script.startRootActivity().get();
		module.setOnCodeReceived(onCodeReceived);
	}

	@Test
	public void qrcodeDecodesBackToItsText() throws Exception {
		Bitmap qr = module.getQrcode("商城 https://store.example/item?id=35", 200).getImage();
		// Asking for 200 gives a 200-pixel-wide bitmap, whose pixels are read back and decoded
		// with a plain QR reader.
		assertEquals(200, qr.getWidth());
		int[] pixels = new int[200 * 200];
		qr.getPixels(pixels, 0, 200, 0, 0, 200, 200);
		assertEquals("商城 https://store.example/item?id=35", new QRCodeReader().decode(new BinaryBitmap(
				new HybridBinarizer(new RGBLuminanceSource(200, 200, pixels)))).getText());
	}

	private CaptureActivity scan() {
		module.scan();
		// scan must start CaptureActivity for a result from the root activity; that intent then
		// builds the activity directly.
		Intent intent = shadowOf(root).getNextStartedActivityForResult().intent;
		assertEquals(CaptureActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(CaptureActivity.class, intent).setup().get();
	}

	/** A preview frame (NV21) of the camera's preview size with the image at its top left. */
	private static byte[] frame(Bitmap image) {
		Camera camera = Camera.open();
		Camera.Size size = camera.getParameters().getPreviewSize();
		camera.release();
		// NV21 holds a Y plane of width times height bytes plus half as much again for chroma,
		// hence 3/2 of the pixel count.
		byte[] frame = new byte[size.width * size.height * 3 / 2];
		// Every byte starts at 255, a white background; only the top-left of the Y plane takes the
		// image's red channel as luminance.
		java.util.Arrays.fill(frame, (byte) 255);
		for (int y = 0; image != null && y < image.getHeight(); y++) {
			for (int x = 0; x < image.getWidth(); x++) {
				frame[y * size.width + x] = (byte) Color.red(image.getPixel(x, y));
			}
		}
		return frame;
	}

	@Test
	public void scanHandsTheFirstCodeReadToTheScript() throws Exception {
		CaptureActivity capture = scan();
		// An all-white frame holds no code, so the activity keeps running.
		capture.onPreviewFrame(frame(null), null);
		assertFalse(capture.isFinishing());
		capture.onPreviewFrame(frame(module.getQrcode("order-35", 150).getImage()), null);
		Script.idle(10);
		assertEquals("order-35", onCodeReceived.last());
		assertTrue(capture.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
	}

	@Test
	public void cancelEndsTheScanWithNoCode() {
		CaptureActivity capture = scan();
		capture.findViewById(Resource.id.btn_cancel_scan).performClick();
		assertTrue(capture.isFinishing());
		assertTrue(onCodeReceived.calls.isEmpty());
	}
}
