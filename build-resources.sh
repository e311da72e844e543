#!/bin/bash
# Run by Maven (antrun, generate-sources) from the project root; $1 is the framework-res.apk to
# link against. Unpacks each AAR that copy-dependencies put in target/aar, builds the resource
# table target/resources.ap_ that Robolectric loads, and writes each library's R.java under
# target/generated-sources/r. The app's own R.java is kept as it is: public.xml pins its ids.
set -euo pipefail
framework="$1"
libres=()
for aar in target/aar/*.aar; do
    dir="${aar%.aar}"
    rm -rf "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
        libres+=(-S "$dir/res")
    fi
done
inputs=(-M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${libres[@]}"
        --auto-add-overlay -I "$framework")
aapt package -f "${inputs[@]}" -F target/resources.ap_
rm -rf target/generated-sources/r
for manifest in target/aar/*/AndroidManifest.xml; do
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n 1)
    if [ -n "$package" ] && [ ! -d "target/generated-sources/r/$package" ]; then
        mkdir -p "target/generated-sources/r/$package"
        aapt package -f "${inputs[@]}" --custom-package "$package" --non-constant-id \
            -J "target/generated-sources/r/$package"
    fi
done
