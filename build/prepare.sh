#!/usr/bin/env bash
# Run by Maven in generate-sources (see pom.xml): unpacks the AARs that maven-dependency-plugin copied
# to target/aar, puts their classes on the classpath, stages the sources that are built (all of
# src/main/java and stubs/ except those listed in build/not-built.txt), builds the stand-in native
# library and compiles the resources with aapt into target/resources.ap_ and R classes.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

unpack() { # $1: folder of .aar files, $2: folder their classes go to
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$1/$name"
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir" && (cd "$dir" && jar xf "../$name.aar")
      [ -f "$dir/classes.jar" ] && (cd "$2" && jar xf "../../$dir/classes.jar")
      # Kotlin finds top-level functions of a library through its .kotlin_module files; the rest goes.
      find "$2/META-INF" -type f ! -name "*.kotlin_module" -delete 2>/dev/null || true
      if [ -d "$dir/res/values" ]; then
        sed -i 's/<attr format="[a-z|]*" name="android:/<attr name="android:/g' "$dir"/res/values/values.xml
        sed -i 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' "$dir"/res/values/values.xml
      fi
      if [ -d "$dir/res/layout" ]; then sed -i 's/"@id\//"@+id\//g' "$dir"/res/layout/*.xml; fi
    fi
  done
}
unpack $T/aar $T/classes
unpack $T/aar-test $T/test-aar-classes

# Staged sources: everything but the list of sources not built.
rm -rf $T/staged-src && mkdir -p $T/staged-src
cp -r src/main/java/. $T/staged-src/
[ -d stubs ] && (cd stubs && find . \( -name "*.java" -o -name "*.kt" \) -exec cp --parents {} ../$T/staged-src/ \;)
grep -v '^\s*#' build/not-built.txt | sed '/^\s*$/d' | while read -r path; do
  rm -rf "$T/staged-src/${path#src/main/java/}"
done

# Stand-in for the device-id SDK's native library that App.onCreate loads.
mkdir -p $T/native
gcc -shared -fPIC -o $T/native/libmsaoaidsec.so stubs/native/msaoaidsec.c

# Resources: the app's first, then every AAR's.
res_args=(-S src/main/res)
pkgs=com.jallenia.ad
for dir in $T/aar/*/; do
  [ -d "$dir/res" ] || continue
  res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  pkgs="$pkgs:$pkg"
done
mkdir -p $T/generated-sources/r
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$pkgs"
