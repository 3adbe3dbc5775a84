package com.zenratix.rhymedys.cc.statusbarlibrary;

public final class R {
    public R() {
    }

    public static final class string {
        public static final int app_name = 2131689518;

        public string() {
        }
    }
}
