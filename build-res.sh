#!/usr/bin/env bash
# Usage: build-res.sh <target-dir> <app-package>
# Copies src/main/java less the staging list to target/staging (the sources Kotlin and javac build).
# Unpacks AARs copied by maven-dependency-plugin, puts their classes on the class path
# (target/classes, test-only AARs -> target/test-classes), runs aapt v1 to produce
# R.java for the app + every library package and target/resources.ap_, and writes
# Robolectric's com/android/tools/test_config.properties.
set -euo pipefail
T=$(cd "$1" && pwd); PKG=$2; B=$(dirname "$T")
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
# unzip a jar into a class dir; rc 11 = "nothing matched the -x exclusion" is fine
unjar() { [ -f "$1" ] || return 0; unzip -q -o "$1" -d "$2" -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]; }
# staging: src/main/java less the sources named in staging-list.txt (not yet built)
rm -rf "$T/staging"; cp -r "$B/src/main/java" "$T/staging"
sed -e 's/#.*//' -e '/^[[:space:]]*$/d' -e 's|^src/main/java/||' "$B/staging-list.txt" | (cd "$T/staging" && xargs -r rm -f)
python3 "$B/stage-mappers.py" "$T/staging" "$B"
rm -rf "$T/aars" "$T/generated-sources/r"
mkdir -p "$T/aars" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res_args=(); pkgs=()
for f in "$T"/aar/*.aar; do
  d="$T/aars/$(basename "$f" .aar)"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  unjar "$d/classes.jar" "$T/classes"
  for j in "$d"/libs/*.jar; do unjar "$j" "$T/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # framework-res.apk is API 29: drop resource dirs qualified -v30 and above (they use API 30+ framework symbols)
    find "$d/res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
    # aapt v1 compatibility patches for aapt2-era AAR resources:
    #  <id name="x"/>                          -> <item type="id" name="x"/>
    #  <attr format="..." name="android:foo"/> -> <attr name="android:foo"/>  (no redefinition of framework attrs)
    find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g'
    #  <dimen>30%</dimen>                      -> <item type="dimen" format="fraction">30%</item>
    #  forward references to ids in layouts: ="@id/x" -> ="@+id/x"  (aapt2 allows, aapt v1 does not)
    find "$d/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#="@id/#="@+id/#g'
    res_args+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# test-only AARs (e.g. androidx.test:monitor from robolectric): classes -> test-classes
for f in "$T"/aar-all/*.aar; do
  [ -f "$T/aar/$(basename "$f")" ] && continue
  d="$T/aars/test-$(basename "$f" .aar)"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  unjar "$d/classes.jar" "$T/test-classes"
done
extra=$(printf '%s\n' "${pkgs[@]}" | grep -v "^$PKG\$" | sort -u | paste -sd: -)
assets=(); [ -d "$B/src/main/assets" ] && assets=(-A "$B/src/main/assets")
"$AAPT" package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" \
  -S "$B/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" \
  --extra-packages "$extra" \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=${B}/src/main/assets
android_custom_package=$PKG
PROPS
echo "aapt: $(find "$T/generated-sources/r" -name R.java | wc -l) R.java files, $(du -h "$T/resources.ap_" | cut -f1) resources.ap_"
