#!/usr/bin/env bash
# Resource step of the build (run by Maven in generate-sources, from the project's root):
# unpacks the AARs that Maven copied to target/aar/{main,test}, puts their classes on the class
# path (target/classes, target/test-classes), makes their res/ readable for Debian's aapt 10,
# pins R.java's numbers through a generated values/public.xml, packages everything into
# target/resources.ap_ with the library R classes, and writes Robolectric's test config.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar/x $T/res $T/generated-sources/r
mkdir -p $T/aar/x $T/res $T/generated-sources/r $T/classes $T/test-classes/com/android/tools \
  $T/assets $T/tmp

res_dirs=()
packages=()
for aar in $T/aar/main/*.aar $T/aar/test/*.aar; do
  name=$(basename "$aar" .aar)
  # The test copy holds every AAR: only the test-only ones are new there.
  [[ $aar == */test/* && -f $T/aar/main/$name.aar ]] && continue
  dir=$T/aar/x/$name
  unzip -q -o "$aar" -d "$dir"
  case $aar in */test/*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [[ -f $jar ]] && unzip -q -o "$jar" -d "$out"
  done
  if [[ -d $dir/res && -s $dir/R.txt ]]; then
    # aapt 10 reads neither aapt2's <id name=".."/> nor format="" on android: attrs in styleables.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    res_dirs+=(-S "$dir/res")
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
  fi
done

# The app's resources, plus every @+id (the AARs use some before defining them) and R.java's numbers.
cp -r src/main/res/. $T/res/
{
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' $T/aar/x/*/res src/main/res | sed 's#@+id/##' | sort -u \
    | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > $T/res/values/aar_ids.xml
awk '/static final class/ { type = $5 }
     /static final int/ { name = $5; id = $7; sub(/;/, "", id);
       if (type == "style") gsub(/_/, ".", name);
       printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, id }' \
  src/main/java/ru/dranonex/dpitunnelcli/R.java \
  | { echo '<resources>'; cat; echo '</resources>'; } > $T/res/values/public.xml

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
# aapt 10 knows the framework of API 29: attributes of later APIs are left out of its manifest.
sed '/android:dataExtractionRules/d' src/main/AndroidManifest.xml > $T/AndroidManifest.xml
aapt package -f -m --auto-add-overlay --no-version-vectors -M $T/AndroidManifest.xml \
  -S $T/res "${res_dirs[@]}" -I $FRAMEWORK -J $T/generated-sources/r \
  -F $T/resources.ap_ --extra-packages "$extra"
# The committed R.java is the app's R: every number in it must be the one aapt gave, and aapt's
# copy stays out of the sources.
ours=src/main/java/ru/dranonex/dpitunnelcli/R.java
aapts=$T/generated-sources/r/ru/dranonex/dpitunnelcli/R.java
numbers() { sed -nE 's/.*(class [a-z]+|int [A-Za-z0-9_]+) ?= ?(0x[0-9a-f]+)?.*/\1 \2/p' "$1"; }
missing=$(grep -vxFf <(numbers $aapts | awk '/^class/ { c = $2 } /^int/ { print c, $2, $3 }') \
  <(numbers $ours | awk '/^class/ { c = $2 } /^int/ { print c, $2, $3 }') || true)
[[ -z $missing ]] || { echo "R.java numbers that aapt did not keep:"; echo "$missing"; exit 1; }
rm -f $aapts

base=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$base/$T/resources.ap_
android_merged_assets=$base/$T/assets
android_custom_package=ru.dranonex.dpitunnelcli
EOF
