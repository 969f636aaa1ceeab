package com.ixmeren.module_route;

public final class R {
    private R() {
    }
}
