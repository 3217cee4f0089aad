#!/usr/bin/env bash
# Run by Maven at generate-sources, after dependency:copy-dependencies has put each AAR in target/aar/<name>/.
# Unpacks the AARs, puts their classes on the class path (target/classes), compiles the app's and the AARs'
# resources with Debian's aapt into R classes and a resource APK, and writes the file by which Robolectric
# finds them. androidx.cardview gets no generated R: src/main/java/androidx/cardview/R.java is kept, and
# res/values/public.xml pins its ids.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$PWD
gen=target/generated-sources/r
mkdir -p target/classes "$gen" target/test-classes/com/android/tools
res=(-S src/main/res)
packages=()
for aar in target/aar/*/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d target/classes
    done
    [ -d "$dir/res" ] || continue
    # aapt v1 reads ids only as <item type="id" name="..."/>
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res+=(-S "$dir/res")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ "$package" = androidx.cardview ] || packages+=("$package")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -J "$gen" -F target/resources.ap_ \
    --extra-packages "$extra"
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$top/target/resources.ap_
android_custom_package=com.fennenia.deviceinfo
PROPS
