/*
 * Holds integer resource ids as public static fields of the nested id class, each filled once from
 * a key of the form "id." plus the field name. Callers read the fields directly; there are no
 * methods.
 */
package com.galtevik;

import com.syvotor.qrcode.RHelper;

/**
 * 磁盘中的资源的引用类<br/>
 * 资源 id 在运行时通过 RHelper 按名称查找
 */
public class Resource {

	/**
	 * The fields start at 0 and are assigned in the static block below when the JVM first
	 * initializes Resource.id, not when Resource itself loads.
	 */
	public static class id {
		/**
		 * These fields are not final, so any code can reassign them after initialization.
		 */
		public static int auto_focus;
		public static int btn_add_qrcode;
		public static int btn_cancel_scan;
		public static int btn_scan_barcode;
		public static int decode;
		public static int decode_failed;
		public static int decode_succeeded;
		public static int encode_failed;
		public static int encode_succeeded;
		public static int et_qr_string;
		public static int iv_qr_image;
		public static int launch_product_query;
		public static int preview_view;
		public static int quit;
		public static int restart_preview;
		public static int return_scan_result;
		public static int search_book_contents_failed;
		public static int search_book_contents_succeeded;
		public static int tv_scan_result;
		public static int viewfinder_view;

		static {
			// A single try covers all twenty lookups in order. If one throws, it and every later
			// field keep 0, while earlier fields keep their values; a failure at decode leaves
			// decode through viewfinder_view at 0.
			try {
				auto_focus = RHelper.get("id.auto_focus");
				btn_add_qrcode = RHelper.get("id.btn_add_qrcode");
				btn_cancel_scan = RHelper.get("id.btn_cancel_scan");
				btn_scan_barcode = RHelper.get("id.btn_scan_barcode");
				decode = RHelper.get("id.decode");
				decode_failed = RHelper.get("id.decode_failed");
				decode_succeeded = RHelper.get("id.decode_succeeded");
				encode_failed = RHelper.get("id.encode_failed");
				encode_succeeded = RHelper.get("id.encode_succeeded");
				et_qr_string = RHelper.get("id.et_qr_string");
				iv_qr_image = RHelper.get("id.iv_qr_image");
				launch_product_query = RHelper.get("id.launch_product_query");
				preview_view = RHelper.get("id.preview_view");
				quit = RHelper.get("id.quit");
				restart_preview = RHelper.get("id.restart_preview");
				return_scan_result = RHelper.get("id.return_scan_result");
				// The key here still matches the field name exactly.
				search_book_contents_failed = RHelper
						.get("id.search_book_contents_failed");
				search_book_contents_succeeded = RHelper
						.get("id.search_book_contents_succeeded");
				tv_scan_result = RHelper.get("id.tv_scan_result");
				viewfinder_view = RHelper.get("id.viewfinder_view");
			} catch (Exception e) {
			}
		}
	}

}
