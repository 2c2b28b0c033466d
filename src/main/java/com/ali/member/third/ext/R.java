package com.ali.member.third.ext;

public final class R {
    public static final class string {
        public static final int app_name = 2131624051;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131689484;
        public static final int AppTheme = 2131689485;
    }
}
