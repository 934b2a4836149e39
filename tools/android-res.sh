#!/usr/bin/env bash
# Unpacks the AARs of the build, rewrites their resources for Debian's aapt (v1), and runs aapt:
# the app's R (final ids) and the resources APK Robolectric reads; an R per library package.
# Args: basedir, build dir, aars.txt (from dependency:build-classpath)
set -euo pipefail
base=$1; out=$2; list=$3
app=net.prirenia.guessrussiancoversong
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/aar" "$out/classes" "$out/generated-sources/r"

# aapt v1 does not read some aapt2 forms; rewrite them in place (a copy for the app)
rewrite() {
  local res=$1
  find "$res" -maxdepth 1 -type d -regex '.*-v[0-9]+\(-.*\)?' | while read -r d; do
    n=$(basename "$d" | sed -E 's/.*-v([0-9]+).*/\1/'); [ "$n" -gt 29 ] && rm -rf "$d"; true
  done
  find "$res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  find "$res" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

libs=()
pkgs=()
IFS=':' read -r -a aars < "$list" || true
for a in "${aars[@]}"; do
  [ -f "$a" ] || continue
  name=$(basename "$a" .aar)
  d="$out/aar/$name"
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; unzip -q -o "$a" -d "$d"
    [ -d "$d/res" ] && rewrite "$d/res"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$out/classes" -x 'META-INF/*'
    done
    rm -f "$out/classes/module-info.class"
  fi
  [ -d "$d/res" ] && libs+=(-S "$d/res")
  if [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# packages outside the AARs that read an R of their own
pkgs+=(com.yandex.mobile.ads)

rm -rf "$out/res-app"; cp -r "$base/src/main/res" "$out/res-app"; rewrite "$out/res-app"
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$out/res-app" "${libs[@]}" \
  "${assets[@]}" -0 db -I "$fw" -J "$out/generated-sources/r" -F "$out/resources.ap_"

rdir="$out/generated-sources/r/${app//.//}"
sed -i -E 's/public static final class ([a-z_]+) \{/public static class \1 {/' "$rdir/R.java"
nested=$(sed -n -E 's/^\s*public static class ([a-z_]+) \{.*/\1/p' "$rdir/R.java")
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$p" = "$app" ] && continue
  pd="$out/generated-sources/r/${p//.//}"; mkdir -p "$pd"
  { echo "package $p;"; echo "public final class R {"
    for c in $nested; do echo "    public static final class $c extends $app.R.$c {}"; done
    echo "}"; } > "$pd/R.java"
done
