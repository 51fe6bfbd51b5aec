#!/usr/bin/env bash
# Makes R.java for the app and every extra package, and the resource APK that
# Robolectric reads. Arguments: project folder, build folder, extra R packages (a:b:c).
set -euo pipefail
base=$1; build=$2; extra=$3
gen=${GEN_DIR:-$build/generated-sources/aapt}
apk=${APK_OUT:-$build/resources.ap_}
mkdir -p "$gen"
args=(-S "$base/src/main/res")
pkgs=$extra
for dir in "$build"/aars/*/; do
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  if [ -f "$dir/AndroidManifest.xml" ]; then
    p=$(grep -oE 'package="[^"]+"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -z "$p" ] || pkgs="$pkgs:$p"
  fi
done
[ -d "$base/src/main/assets" ] && args+=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -J "$gen" -M "$base/src/main/AndroidManifest.xml" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$apk" --extra-packages "$pkgs"
