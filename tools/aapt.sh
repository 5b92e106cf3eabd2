#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after
# maven-dependency-plugin:copy-dependencies has copied every AAR to target/aar-files/.
#  0. unzips each AAR into target/aars/<artifactId>-<version>/;
#  1. unzips each AAR's classes.jar (and libs/*.jar) into target/classes, so that
#     javac and surefire see the library classes;
#  2. runs aapt v1 once over src/main/res + every AAR's res/, writing R.java for the
#     app package and for every library package (--extra-packages), and the
#     resource APK (.ap_) that Robolectric loads (see test_config.properties).
set -euo pipefail

BASEDIR=${1:?basedir}
TARGET=${2:?build directory}
FRAMEWORK=${3:-/usr/share/android-framework-res/framework-res.apk}
APK_NAME=${4:-app.ap_}

AARS="$TARGET/aars"
CLASSES="$TARGET/classes"
GEN="$TARGET/generated-sources/r"
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"

mkdir -p "$CLASSES" "$GEN"
[ -f "$FRAMEWORK" ] || { echo "aapt.sh: $FRAMEWORK missing (apt-get install android-framework-res)" >&2; exit 1; }
command -v aapt >/dev/null || { echo "aapt.sh: aapt missing (apt-get install aapt)" >&2; exit 1; }

res_args=()
# the project's own R packages (its modules share the app's resources and ids)
pkgs=(com.symerel.userlib com.symerel.utillib com.symerel.videoeditorlib com.symerel.baiduocrlib
  com.symerel.baiduyuyinlib com.symerel.keylib com.fenroto.app.untext com.flask.colorpicker)
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n1)

rm -rf "$AARS"
mkdir -p "$AARS"
for a in "$TARGET"/aar-files/*.aar; do
  [ -f "$a" ] || continue
  n=$(basename "$a" .aar)
  unzip -qo "$a" -d "$AARS/$n"
done

# aapt v1 knows no <id> tag in values ('Found tag id where item is expected'; lifecycle 2.3,
# savedstate 1.1): it becomes <item type="id">.
# aapt v1 rejects a format on an android: attribute inside a declare-styleable
# ('Attribute "android:alpha" has already been defined'; constraintlayout 2.x
# has <attr format="float" name="android:alpha"/>). aapt2 accepts it. Strip the format.
find "$AARS" -path '*/res/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's/<attr format="[^"]*" (name="android:[^"]*")/<attr \1/g' \
  -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
  -e 's/<id name="([^"]*)"[^>]*\/>/<item type="id" name="\1"\/>/g'
# aapt v1 rejects a forward reference "@id/x" in a layout when x is declared
# later ("No resource found that matches the given name"; material 1.3.0/1.4.0
# have such layouts). "@+id/x" is always accepted. Rewrite in the AARs' layouts.
find "$AARS" -path '*/res/layout*/*.xml' -print0 | xargs -0 -r sed -i 's/"@id\//"@+id\//g'

if [ -d "$AARS" ]; then
  # sorted => deterministic overlay order (first -S wins on a clash)
  while IFS= read -r d; do
    d=${d%/}
    if [ -f "$d/classes.jar" ]; then
      unzip -qo "$d/classes.jar" -d "$CLASSES"
    fi
    for j in "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$CLASSES"
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      res_args+=(-S "$d/res")
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
      if [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ]; then
        pkgs+=("$pkg")
      fi
    fi
  done < <(find "$AARS" -mindepth 1 -maxdepth 1 -type d | LC_ALL=C sort)
fi

rm -f "$CLASSES/META-INF/MANIFEST.MF"

extra=$(printf '%s\n' "${pkgs[@]}" | LC_ALL=C sort -u | paste -sd: -)

# resources of the replacements in stubs/ (their layouts and dimens)
stub_res=()
[ -d "$BASEDIR/stubs/res" ] && stub_res=(-S "$BASEDIR/stubs/res")

asset_args=()
[ -d "$BASEDIR/src/main/assets" ] && asset_args=(-A "$BASEDIR/src/main/assets")

cmd=(aapt package -f -m --auto-add-overlay --no-crunch
  -M "$MANIFEST"
  -I "$FRAMEWORK"
  -S "$BASEDIR/src/main/res" "${stub_res[@]}" "${res_args[@]}"
  "${asset_args[@]}"
  --extra-packages "$extra"
  -J "$GEN"
  -F "$TARGET/$APK_NAME")
printf '%q ' "${cmd[@]}" > "$TARGET/aapt-command.txt"; echo >> "$TARGET/aapt-command.txt"
if ! "${cmd[@]}"; then
  echo "aapt.sh: aapt failed; command was:" >&2
  cat "$TARGET/aapt-command.txt" >&2
  exit 1
fi
