#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the AARs' classes on the class path, copies
# the source files (all but build/left-out.txt) into the compile root, and runs Debian's aapt
# to make R (app and libraries) and the resource apk that Robolectric loads.
set -euo pipefail
target=$1; framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars

# 1. Each AAR unpacked once; its classes (and jars it ships in libs/) into target/classes.
mkdir -p "$aars"
for f in "$target"/aar-files/*.aar; do
  d=$aars/$(basename "$f" .aar)
  [ -d "$d" ] || unzip -qo "$f" -d "$d"
done
# AAR classes (and jars they ship in libs/) into target/classes, once per AAR.
mkdir -p "$target/classes" "$target/unpacked"
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  [ -f "$target/unpacked/$name" ] && continue
  for jar in "$dir"classes.jar "$dir"libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/classes" -x "META-INF/*" || [ $? -eq 11 ]; fi
  done
  touch "$target/unpacked/$name"
done

# 2. Every source file of the tree except those build/left-out.txt names (path, then # reason).
rm -rf "$target/src"; mkdir -p "$target/src"
cp -r "$base/src/main/java/." "$target/src/"
sed 's/#.*//; s/[[:space:]]*$//' "$base/build/left-out.txt" | { grep -v '^$' || true; } | while read -r f; do
  rm -f "$target/src/$f"
done

# 3. Resources: the app's res first, then each library's, linked against the framework.
res_args=(-S "$base/src/main/res")
pkgs=()
for dir in "$aars"/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # Debian's aapt reads older resource syntax: rewrite the two newer forms the AARs use.
    fixed=$target/res-fixed/$(basename "$dir")
    if [ ! -d "$fixed" ]; then
      mkdir -p "$fixed"; cp -r "$dir/res/." "$fixed/"
      find "$fixed" -name '*.xml' -path '*values*' -exec sed -i \
        -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#\(<attr name="android:[^"]*"\) format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    fi
    res_args+=(-S "$fixed")
  fi
  if [ -f "$dir/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" -A "$base/src/main/assets" -I "$framework" \
  --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.ap_"

# 4. Where Robolectric finds the manifest and the linked resources.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.dratelor.saas
PROPS
