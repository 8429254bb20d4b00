#!/usr/bin/env bash
# Build step (called by pom.xml with the build directory, after the AARs are copied into its aar-files):
# unpacks them, puts every AAR's classes on the class path (target/classes), and links src/main/res with every
# AAR's res through Debian's aapt, writing R.java for the app and each library package
# (target/generated-sources/r) and the resource file Robolectric loads (target/app.ap_).
set -euo pipefail
T=$(realpath "${1:-target}")
cd "$(dirname "$0")/.."
rm -rf "$T/aars" "$T/aar-res" "$T/generated-sources/r"
mkdir -p "$T/aars" "$T/aar-res" "$T/generated-sources/r" "$T/classes"
for f in "$T"/aar-files/*.aar; do unzip -qo "$f" -d "$T/aars/$(basename "$f" .aar)"; done
res_args=() pkgs=()
for aar in "$T"/aars/*/; do
  name=$(basename "$aar")
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes" -x 'META-INF/*'
  done
  pkg=$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" 2>/dev/null | head -1 | cut -d'"' -f2 || true)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    cp -r "$aar/res" "$T/aar-res/$name"
    # Three rewrites that Debian's older aapt needs to read these resources.
    find "$T/aar-res/$name" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"[[:space:]]*/>#<attr name="\1"/>#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"[[:space:]]*/>#<attr name="\1"/>#g' {} +
    find "$T/aar-res/$name" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$T/aar-res/$name")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx 'com.norrira.hongbei' | sort -u | paste -sd: -)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/app.ap_" --extra-packages "$extra"
