#!/usr/bin/env bash
# Builds the JNI library "native-lib" (native-lib.c beside this script) for the machine it runs on
# (x86 or Arm), with gcc (or $CC), so that System.loadLibrary("native-lib") finds it when the
# output folder is on java.library.path.
# Usage: build.sh JAVA_HOME OUTPUT_DIR
set -euo pipefail
java_home=${1:?JAVA_HOME}
out=${2:?OUTPUT_DIR}
src="$(cd "$(dirname "$0")" && pwd)/native-lib.c"
case "$(uname -s)" in
  Darwin) platform=darwin; lib=libnative-lib.dylib; shared=-dynamiclib ;;
  *)      platform=linux;  lib=libnative-lib.so;    shared=-shared ;;
esac
mkdir -p "$out"
"${CC:-gcc}" $shared -fPIC -O2 -Wall -Wextra \
  -I"$java_home/include" -I"$java_home/include/$platform" \
  -o "$out/$lib" "$src"
