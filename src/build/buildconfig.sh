#!/usr/bin/env bash
# Writes com.netease.nim.uikit.BuildConfig, the build settings the code reads, into folder $1.
# Arguments: output source folder, ENVIRONMENT (1 test, 2 development, other release), IsTest, AES key.
set -euo pipefail
dir=$1/com/netease/nim/uikit
mkdir -p "$dir"
cat > "$dir/BuildConfig.java" <<JAVA
package com.netease.nim.uikit;

/** Build settings, written by src/build/buildconfig.sh from pom.xml's properties. */
public final class BuildConfig {
    public static final int ENVIRONMENT = $2;
    public static final boolean IsTest = $3;
    /** The AES key of the API protocol (BASEUtils, EncryptInterceptor); the server uses the same. */
    public static final String AES_KEY = "$4";
}
JAVA
