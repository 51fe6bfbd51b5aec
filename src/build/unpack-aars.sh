#!/usr/bin/env bash
# Unpacks each AAR of folder $1 into its own folder under $2, and rewrites the
# aapt2-only <id name="x"/> into <item type="id" name="x"/> for Debian's aapt.
set -euo pipefail
in=$1; out=$2
mkdir -p "$out"
shopt -s nullglob
for aar in "$in"/*.aar; do
  dir="$out/$(basename "$aar" .aar)"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      files=$(grep -rlE '<id name="[^"]+"[[:space:]]*(/>|></id>)' "$dir/res" || true)
      [ -z "$files" ] || sed -i -E 's#<id name="([^"]+)"[[:space:]]*(/>|></id>)#<item type="id" name="\1"/>#g' $files
    fi
  fi
done
