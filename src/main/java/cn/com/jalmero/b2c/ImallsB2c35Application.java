/*
 * Starts the application and its JavaScript runtime. Base setup runs first, then the app info is
 * assigned and published. Next a V8 runtime is built with each native module's bootstrap class
 * registered under its module id, and that runtime is handed to KrollRuntime.init. After the
 * stylesheet is set and postOnCreate runs, each native module's static startup hook is called and
 * a metadata record is added for every module. The runtime must have all modules registered before
 * init receives it, and appInfo must be set before postAppInfo runs.
 */
package cn.com.jalmero.b2c;

import com.jewelry.alipay.JewelryAlipayABootstrap;
import com.jewelry.alipay.JewelryAlipayAModule;
import com.syvotor.baidu.push.BaidupushBootstrap;
import com.syvotor.baidu.push.BaidupushModule;
import com.syvotor.loading.TiLoadingBootstrap;
import com.syvotor.loading.TiLoadingModule;
import com.syvotor.ptr.TiptrBootstrap;
import com.syvotor.ptr.TiptrModule;
import com.syvotor.qrcode.TiQrcodeBootstrap;
import com.syvotor.qrcode.TiQrcodeModule;
import com.syvotor.sharesdk.TiSharesdkAndroidBootstrap;
import com.syvotor.sharesdk.TiSharesdkAndroidModule;
import com.syvotor.tencentmap.TiTencentmapBootstrap;
import com.syvotor.weixin.WeixinBootstrap;
import com.syvotor.weixin.WeixinModule;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;
import org.iotashan.TiTouchImageView.TiTouchImageViewBootstrap;
import org.iotashan.TiTouchImageView.TiTouchImageViewModule;

import se.hyperlab.imagecropper.TiImageCropperBootstrap;
import se.hyperlab.imagecropper.TiImageCropperModule;

import ti.imagefactory.ImageFactoryBootstrap;

public final class ImallsB2c35Application extends TiApplication {
    private static final String TAG = "ImallsB2c35Application";

    public void onCreate() {
        // Runs the base TiApplication setup before any of the inherited fields below are assigned.
        super.onCreate();

        // Fills the inherited appInfo field so that postAppInfo on the next line has metadata to
        // publish.
        appInfo = new ImallsB2c35AppInfo(this);
        postAppInfo();

        // This one runtime gets all eleven external modules before KrollRuntime.init receives it.
        V8Runtime runtime = new V8Runtime();
        
        // Each call maps a module id string to the class whose bootstrap() binds that module's
        // native code; every id here matches the id in one of the metadata records added further
        // down.
        runtime.addExternalModule("com.jewelry.alipay", JewelryAlipayABootstrap.class);
        runtime.addExternalModule("org.iotashan.TiTouchImageView", TiTouchImageViewBootstrap.class);
        runtime.addExternalModule("se.hyperlab.imagecropper", TiImageCropperBootstrap.class);
        runtime.addExternalModule("ti.imagefactory", ImageFactoryBootstrap.class);
        runtime.addExternalModule("com.syvotor.qrcode", TiQrcodeBootstrap.class);
        runtime.addExternalModule("com.syvotor.loading", TiLoadingBootstrap.class);
        runtime.addExternalModule("com.syvotor.weixin", WeixinBootstrap.class);
        runtime.addExternalModule("com.syvotor.tencentmap", TiTencentmapBootstrap.class);
        runtime.addExternalModule("com.syvotor.ptr", TiptrBootstrap.class);
        runtime.addExternalModule("com.syvotor.sharesdk", TiSharesdkAndroidBootstrap.class);
        runtime.addExternalModule("com.syvotor.baidu.push", BaidupushBootstrap.class);
        

        // Hands the fully configured runtime to Kroll, with this application as its owner.
        KrollRuntime.init(this, runtime);
        // Installs the empty ApplicationStylesheet subclass as the inherited stylesheet.
        stylesheet = new ApplicationStylesheet();
        // Completes base startup; the module hooks and metadata records below all run after it.
        postOnCreate();

        // Nine modules get their static onAppCreate hook with this application. The modules
        // ti.imagefactory and com.syvotor.tencentmap only get a metadata record, with no hook
        // call.
        JewelryAlipayAModule.onAppCreate(this);

	// Metadata record for com.jewelry.alipay; the next module's hook call follows on the same
	// line, after the closing parentheses.
	KrollModule.addCustomModuleInfo(new KrollModuleInfo(
                "jewelry_alipay_a",
                "com.jewelry.alipay",
                "2c1f522b-94f9-4a41-9f80-cb2478dc9f6a",
                "1.0.0",
                "My module", "Alex Doe",
                "Specify your license",
                "Alex Doe"
        ));TiTouchImageViewModule.onAppCreate(this);

	// Metadata for org.iotashan.TiTouchImageView, followed on the same line by the image cropper
	// hook.
	KrollModule.addCustomModuleInfo(new KrollModuleInfo(
                "TiTouchImageView",
                "org.iotashan.TiTouchImageView",
                "773f5121-35cb-47cc-9081-6d0f84bf1606",
                "1.0.0",
                "TiTouchImageView", "Sam Roe",
                "MIT",
                "Copyright (c) 2014 by Sam Roe"
        ));TiImageCropperModule.onAppCreate(this);

	// Metadata for se.hyperlab.imagecropper. The ti.imagefactory record follows with no hook call
	// between them, and then the QR code module's hook.
	KrollModule.addCustomModuleInfo(new KrollModuleInfo(
                "TiImageCropper",
                "se.hyperlab.imagecropper",
                "3f9278fb-c443-430a-8b6c-e7ee932b746c",
                "1.0.0",
                "TiImageCropper", "Chris Poe",
                "MIT",
                "Copyright (c) 2015 by Hyperlab AB"
        ));KrollModule.addCustomModuleInfo(new KrollModuleInfo(
                "imagefactory",
                "ti.imagefactory",
                "0aab25d7-0486-40ab-94a3-ed4f9a293414",
                "2.2.1",
                "Image Factory", "Pat Moe",
                "Apache License, Version 2.0",
                "Copyright (c) 2013 by Appcelerator,  Inc."
        ));TiQrcodeModule.onAppCreate(this);

	// Metadata for com.syvotor.qrcode, then the loading module's hook.
	KrollModule.addCustomModuleInfo(new KrollModuleInfo(
                "ti-qrcode",
                "com.syvotor.qrcode",
                "65f08b80-acf4-40e8-b4c9-0d82dd8c80f9",
                "1.0.0",
                "ti-qrcode", "Your Name",
                "Specify your license",
                "Copyright (c) 2015 by Your Company"
        ));TiLoadingModule.onAppCreate(this);

	// Metadata for com.syvotor.loading, then the next module's hook.
	KrollModule.addCustomModuleInfo(new KrollModuleInfo(
                "ti-loading",
                "com.syvotor.loading",
                "3689675f-602d-41a8-a71e-66c4a3ae390d",
                "1.0.0",
                "ti-loading", "devuser",
                "Specify your license",
                "Copyright (c) 2015 by Your Company"
        ));WeixinModule.onAppCreate(this);

	// Metadata for com.syvotor.weixin and then com.syvotor.tencentmap, with no hook between them;
	// the pull-to-refresh hook comes after.
	KrollModule.addCustomModuleInfo(new KrollModuleInfo(
                "weixin",
                "com.syvotor.weixin",
                "9CDE0515-AF39-4B33-B8BC-DE5482F55112",
                "1.0.0",
                "weixin", "devuser",
                "Specify your license",
                "Copyright (c) 2015 by Your Company"
        ));KrollModule.addCustomModuleInfo(new KrollModuleInfo(
                "ti-tencentmap",
                "com.syvotor.tencentmap",
                "8360a647-51ab-48c0-b795-494504953cac",
                "1.1.0",
                "ti-tencentmap", "Your Name",
                "Specify your license",
                "Copyright (c) 2015 by Your Company"
        ));TiptrModule.onAppCreate(this);

	// Metadata for com.syvotor.ptr, then the share module's hook.
	KrollModule.addCustomModuleInfo(new KrollModuleInfo(
                "tiptr",
                "com.syvotor.ptr",
                "a7830258-ac34-4694-8eda-014688e57a6e",
                "1.0.0",
                "tiptr", "Your Name",
                "Specify your license",
                "Copyright (c) 2015 by Your Company"
        ));TiSharesdkAndroidModule.onAppCreate(this);

	// Metadata for com.syvotor.sharesdk, then the push module's hook.
	KrollModule.addCustomModuleInfo(new KrollModuleInfo(
                "ti-sharesdk-android",
                "com.syvotor.sharesdk",
                "a9b432ea-cbd5-4005-b3f0-b17c37165861",
                "1.3.0",
                "ti-sharesdk-android", "devuser",
                "Specify your license",
                "Copyright (c) 2015 by Your Company"
        ));BaidupushModule.onAppCreate(this);

	// The last record, for com.syvotor.baidu.push; its version string has only two parts.
	KrollModule.addCustomModuleInfo(new KrollModuleInfo(
                "ti-baidu-push",
                "com.syvotor.baidu.push",
                "88f47f43-2c94-435c-8749-3f7214258e01",
                "1.2",
                "ti-baidu-push", "devuser",
                "Specify your license",
                "Copyright (c) 2015 by Your Company"
        ));
    }

    /**
     * The body is empty, so the base implementation is replaced and the root activity gets no
     * custom-module verification.
     */
    @Override
    public void verifyCustomModules(TiRootActivity rootActivity) {
    }
}
