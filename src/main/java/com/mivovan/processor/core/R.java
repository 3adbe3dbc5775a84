package com.mivovan.processor.core;

public final class R {
    public R() {
    }
}
