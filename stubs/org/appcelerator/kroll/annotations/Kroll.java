// Stand-in for the Titanium runtime's Kroll annotations: markers that the runtime's binding
// generator reads. Nothing reads them here.
package org.appcelerator.kroll.annotations;

public @interface Kroll {
	@interface module { String name() default ""; String id() default ""; }
	@interface proxy { Class<?> creatableInModule() default Object.class; String[] propertyAccessors() default {}; }
	@interface method {}
	@interface getProperty {}
	@interface setProperty {}
	@interface onAppCreate {}
}
