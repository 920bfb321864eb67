#!/usr/bin/env bash
# Run by Maven in generate-sources, after the AARs are copied into target/aar/{main,test}: unpacks
# them, puts their classes on the class paths, makes R.java for the app and for each AAR's package and the
# resources package with Debian's aapt, and points Robolectric at them.
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
for kind in main test; do
    out=$t/classes
    [ $kind = test ] && out=$t/test-classes
    for aar in $t/aar/$kind/*.aar; do
        rm -rf "${aar%.aar}" && unzip -qo "$aar" -d "${aar%.aar}"
    done
    for jar in $t/aar/$kind/*/classes.jar $t/aar/$kind/*/libs/*.jar; do
        unzip -qo "$jar" -d $out
    done
done
res=()
packages=com.fendaren.animeimages
for d in $t/aar/main/*/; do
    if [ -d "$d/res" ]; then
        res+=(-S "$d/res")
        packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    fi
done
aapt package -f -m --auto-add-overlay --extra-packages "$packages" \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.fendaren.animeimages
PROPS
