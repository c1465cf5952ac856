#!/bin/sh
# Makes the app's R classes and resource package with Debian's aapt, and takes the AARs that Maven copied
# apart: each one's classes.jar goes into the class path (main AARs into target/classes, test ones into
# target/aar/test-classes), its res/ goes to aapt as an overlay with its package as an extra R package.
# Arguments: the build folder (target), and the project's own extra R packages, apart by white space (may be empty).
set -e
target=$1
packages=$(echo $2 | tr -s ' ' ':')
base=$(cd "$(dirname "$0")/.." && pwd)
overlays=""
for kind in main test; do
    classes=$target/classes
    [ "$kind" = test ] && classes=$target/aar/test-classes
    mkdir -p "$classes"
    for aar in "$target"/aar/$kind/*.aar; do
        [ -f "$aar" ] || continue
        dir=${aar%.aar}
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes"
        if [ "$kind" = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            overlays="$overlays -S $dir/res"
            pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
            packages=${packages:+$packages:}$pkg
        fi
    done
done
mkdir -p "$target/generated-sources/r"
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay ${packages:+--extra-packages $packages} \
    -J "$target/generated-sources/r" -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" $overlays \
    -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_"
