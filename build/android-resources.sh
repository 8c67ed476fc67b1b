#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to <target>/aars, puts their classes on the class path and
# links the app's resources with theirs through Debian's aapt into <target>/resources.ap_, the
# package Robolectric loads (<target>/test-classes/com/android/tools/test_config.properties).
set -euo pipefail
base=$1 target=$2 framework=$3
cd "$target"
mkdir -p aar classes test-classes generated-sources/r
stamp=aar/.unpacked
if [ ! -f "$stamp" ] || [ -n "$(find aars -newer "$stamp" -name '*.aar')" ]; then
  for f in aars/main/*.aar aars/test/*.aar; do
    name=$(basename "$f" .aar) out=aar/$name
    rm -rf "$out"; mkdir -p "$out"; unzip -qo "$f" -d "$out"
    dest=classes; case "$f" in aars/test/*) dest=test-classes;; esac
    for jar in "$out"/classes.jar "$out"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"
    done
    if [ -d "$out/res" ]; then
      # aapt v1 reads neither <id name=..> nor format on android: attrs in declare-styleable
      find "$out/res" -name '*.xml' -path '*values*' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g'
      # forward @id/ references need the ids declared: take them from the AAR's R.txt
      if [ -f "$out/R.txt" ]; then
        mkdir -p "$out/res/values"
        { echo '<resources>'
          declared=$(cat "$out"/res/values*/*.xml | grep -oE 'name="[^"]*" type="id"|type="id" name="[^"]*"' \
            | sed -E 's/.*name="([^"]*)".*/\1/' | sort -u || true)
          awk '$2=="id"{print $3}' "$out/R.txt" | sort -u | comm -23 - <(echo "$declared") \
            | sed 's#.*#<item type="id" name="&"/>#'
          echo '</resources>'; } > "$out/res/values/aar-ids.xml"
      fi
    fi
  done
  touch "$stamp"
fi
res=() pkgs=com.selsavel.tools
for d in aar/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
rm -rf generated-sources/r; mkdir -p generated-sources/r
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors --non-constant-id \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" -S "$base/src/main/res" "${res[@]}" \
  "${assets[@]}" -J generated-sources/r --custom-package com.selsavel.aapt \
  --extra-packages "$pkgs" -F resources.ap_ || [ -n "${AAPT_OPTIONAL:-}" ]
mkdir -p test-classes/com/android/tools
cat > test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.selsavel.coupon
PROPS
