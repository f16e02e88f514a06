#!/bin/sh
# Android resource step of the Maven build (generate-sources).
#   $1 build directory, $2 project root, $3 extra packages that take R (colon-separated).
# Unpacks each AAR that Maven copied to $1/aar, puts its classes into $1/classes, then runs
# Debian's aapt over the app's and the AARs' resources: R.java for the manifest's package, every
# AAR's package and $3 into $1/generated-sources/r, and the resource table $1/resources.ap_ that
# Robolectric reads.
set -e
out=$1
root=$2
extra=$3
mkdir -p "$out/classes" "$out/generated-sources/r" "$out/aar-unpacked"
res=""
pkgs="$extra"
for aar in "$out"/aar/*.aar; do
    [ -f "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$out/aar-unpacked/$name"
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir"
        mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$out/classes" >/dev/null
            # Kotlin finds the top-level functions of a library (viewModelScope, ...) through its
            # .kotlin_module file.
            [ -f "$jar" ] && { unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$out/classes" >/dev/null 2>&1 || true; }
        done
        # Debian's aapt knows <item type="id">, not the <id> short form of newer AARs.
        find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} + 2>/dev/null || true
        touch "$dir/.done"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls "$dir/res")" ]; then
        res="$res -S $dir/res"
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
done
mkdir -p "$root/src/main/res"
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay \
    -J "$out/generated-sources/r" \
    -M "$root/src/main/AndroidManifest.xml" \
    -S "$root/src/main/res" $res \
    -I /usr/share/android-framework-res/framework-res.apk \
    -F "$out/resources.ap_" \
    --extra-packages "$pkgs"
