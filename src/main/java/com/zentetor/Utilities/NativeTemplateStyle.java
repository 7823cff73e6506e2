package com.zentetor.Utilities;

/**
 * The look handed to TemplateView; the native-ad screen builds it with no changes, so it keeps the
 * template's own colours.
 */
public class NativeTemplateStyle {

    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
