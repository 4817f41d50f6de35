#!/usr/bin/env bash
# Run by Maven in generate-sources, after the AARs are copied to target/aar: unpacks each AAR,
# puts its classes on the class path (target/classes), and links the app's and the libraries'
# resources with Debian's aapt into R (target/generated-sources/r) and the resource apk that
# Robolectric reads (target/resources.ap_).
set -euo pipefail
cd "$(dirname "$0")"
target=$PWD/target
res_args=() packages=()
for aar in "$target"/aar/*/*.aar; do
    dir=${aar%.aar}
    if [ ! -d "$dir" ]; then
        unzip -q "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
        done
        if [ -d "$dir/res" ]; then
            # aapt v1 and the API-29 framework can't read some newer library resources.
            rm -rf "$dir"/res/*-v3?
            find "$dir/res" -path '*/values*/*.xml' -exec perl -0pi -e '
                s/<id name=/<item type="id" name=/g;
                s/<attr format="[^"]*" name="android:/<attr name="android:/g;
                s/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/g;
                s/<dimen name="([^"]*)">([^<]*%)<\/dimen>/<item type="dimen" format="fraction" name="$1">$2<\/item>/g' {} +
            find "$dir/res" -path '*/layout*/*.xml' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
        fi
    fi
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(perl -ne 'print $1 if /package="([^"]+)"/' "$dir/AndroidManifest.xml")")
    fi
done
mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
    -J "$target/generated-sources/r" -F "$target/resources.ap_" --extra-packages "$extra"
mkdir -p "$target/test-classes/com/android/tools"
echo "android_resource_apk=$target/resources.ap_" > "$target/test-classes/com/android/tools/test_config.properties"
