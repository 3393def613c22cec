/*
 * Runs a camera scan for a code. onResume opens the camera and takes its preview frames,
 * surfaceCreated records the preview holder, and each frame is decoded as luminance. The first
 * code found goes to TiQrcodeModule's handle and back as the activity's result under "result", and
 * then the activity finishes. onPause releases the camera.
 */
package com.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.galtevik.Resource;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.syvotor.qrcode.RHelper;
import com.syvotor.qrcode.TiQrcodeModule;

import java.io.IOException;

/**
 * Shows the camera preview and decodes its frames; the first code read goes to the module's
 * onCodeReceived callback and ends the scan. The cancel button ends it with no code.
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {
	private static final String TAG = "CaptureActivity";

	/**
	 * Reused for every frame and reset after each decode attempt, whether or not a code was found.
	 */
	private final MultiFormatReader reader = new MultiFormatReader();
	private Camera camera;
	private SurfaceHolder surface;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(RHelper.get("layout.capture"));
		((SurfaceView) findViewById(Resource.id.preview_view)).getHolder().addCallback(this);
		findViewById(Resource.id.btn_cancel_scan).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		camera = Camera.open();
		camera.setPreviewCallback(this);
		startPreview();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The callback is cleared before the camera is released and nulled, because onPreviewFrame
		// reads the camera field.
		camera.setPreviewCallback(null);
		camera.stopPreview();
		camera.release();
		camera = null;
	}

	/**
	 * Starts only once both the camera and the surface holder exist, so whichever of onResume or
	 * surfaceCreated happens second starts the preview.
	 */
	private void startPreview() {
		if (camera != null && surface != null) {
			try {
				camera.setPreviewDisplay(surface);
				camera.startPreview();
			} catch (IOException e) {
				Log.e(TAG, "camera preview failed", e);
			}
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		surface = holder;
		startPreview();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		surface = null;
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera unused) {
		Camera.Size size = camera.getParameters().getPreviewSize();
		try {
			// The whole frame is read, uncropped and unmirrored; PlanarYUVLuminanceSource uses
			// only the leading width times height luminance bytes.
			Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
					data, size.width, size.height, 0, 0, size.width, size.height, false))));
			TiQrcodeModule.getInstance().handle(result.getText());
			setResult(RESULT_OK, new Intent().putExtra("result", result.getText()));
			finish();
		} catch (NotFoundException e) {
			// no code in this frame: keep scanning
		} finally {
			reader.reset();
		}
	}
}
