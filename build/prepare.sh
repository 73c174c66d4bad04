#!/bin/bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied, makes R with Debian's aapt,
# and writes Robolectric's test config.
set -euo pipefail
shopt -s globstar nullglob
BASE="$(cd "$(dirname "$0")/.." && pwd)"
OUT="$1"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf "$OUT/id-names.txt" "$OUT/aar" "$OUT/generated-sources/r" "$OUT/ids"
mkdir -p "$OUT/aar" "$OUT/generated-sources/r" "$OUT/ids/values" "$OUT/classes" "$OUT/test-classes"

# Test-only AARs go to the test classes, the others to the main classes.
RES_ARGS=() PACKAGES=()
for aar in "$OUT"/aars/*.aar; do
  name="$(basename "$aar" .aar)"
  dir="$OUT/aar/$name"
  mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  target="$OUT/classes"
  case "$name" in androidx.test*) target="$OUT/test-classes" ;; esac
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$target" && jar xf "$jar" && rm -rf META-INF/MANIFEST.MF)
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 does not read some aapt2 output
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's#(<attr name="android:[^"]*")[^/>]*format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    RES_ARGS+=(-S "$dir/res")
  fi
  if [ -f "$dir/R.txt" ]; then
    grep -E '^int id ' "$dir/R.txt" | awk '{print $3}' >> "$OUT/id-names.txt" || true
  fi
  pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  [ -n "$pkg" ] && [ -d "$dir/res" -o -f "$dir/R.txt" ] && PACKAGES+=("$pkg")
done
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  sort -u "$OUT/id-names.txt" 2>/dev/null | sed 's/.*/  <item type="id" name="&"\/>/'
  echo '</resources>'
} > "$OUT/ids/values/ids.xml"

EXTRA="$(printf '%s\n' "${PACKAGES[@]}" | sort -u | grep -v '^com.bratelor.shopifymobileapp$' | paste -sd: -)"
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" -S "$OUT/ids" \
  -I "$FRAMEWORK" --extra-packages "$EXTRA" "${ASSETS[@]}" \
  -J "$OUT/generated-sources/r" -F "$OUT/resources.ap_"

# Robolectric's binary resources mode.
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=com.bratelor.shopifymobileapp
PROPS
