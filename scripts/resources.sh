#!/bin/bash
# Compiles src/main/res and every AAR's res with aapt2, links them into target/res.apk and writes
# the R classes of the app, of the own packages that import their own R, and of every AAR package.
set -e
T=${1:-target}
ROOT=$(cd "$(dirname "$0")/.." && pwd)
FLAT=$T/res-flat; rm -rf "$T/generated-sources/r"; mkdir -p "$FLAT" "$T/generated-sources/r"
PKGS=zs.ralravex.com.dialog:com.quanelin.android.xwidget:com.lihang
ARGS=()
for d in "$T"/aar/*/; do
  [ -d "$d/res" ] || continue
  n=$(basename "$d")
  ARGS+=(-R "$FLAT/$n.zip")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS="$PKGS:$p"
  [ -f "$FLAT/$n.zip" ] && continue
  # framework-res.apk is API 29: what the library keeps for API 30 and later stays out
  rm -rf "$d"/res/*-v3[0-9]
  # nor android:attr/lStar (API 31): it stands as an own attr, its R field keeps the library's name
  sed -i 's|<attr name="android:lStar"/>|<attr name="lStar" format="float"/>|' "$d"/res/values/values.xml 2>/dev/null || true
  if grep -rqs "<macro" "$d/res"; then
    # Debian's aapt2 predates <macro>: each @macro/x use takes the macro's value
    python3 - "$d/res" <<'PY'
import re, sys, pathlib
files = list(pathlib.Path(sys.argv[1]).rglob('*.xml'))
macros = {}
for f in files:
    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read_text()))
for f in files:
    t = f.read_text()
    u = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
    for _ in range(3):
        u = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], u)
    if u != t:
        f.write_text(u)
PY
  fi
  aapt2 compile --dir "$d/res" -o "$FLAT/$n.zip"
done
aapt2 compile --dir "$ROOT/src/main/res" -o "$FLAT/app.zip"
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest "$ROOT/src/main/AndroidManifest.xml" \
  -o "$T/res.apk" --java "$T/generated-sources/r" --auto-add-overlay --extra-packages "$PKGS" \
  "${ARGS[@]}" -R "$FLAT/app.zip" $([ -d "$ROOT/src/main/assets" ] && echo -A "$ROOT/src/main/assets")
find "$T/generated-sources/r" -name R.java -exec sed -i 's/^\( *public static final int ColorStateListItem_\)lStar=\(.*\)$/\1android_lStar=\2\n\1lStar=\2/' {} +
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$(cd "$T" && pwd)/res.apk
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_custom_package=com.quanelin.android.qmshopassistant
P
