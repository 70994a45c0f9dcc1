#!/usr/bin/env bash
# Run by Maven in generate-sources (pom.xml), after the AARs are copied to target/aars and
# target/test-aars. Puts each AAR's classes on the class path, packages the app's and the
# libraries' resources with Debian's aapt into target/resources.ap_ at the ids that R.java gives
# (res/values/public.xml), writes the libraries' R classes and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
rm -rf "$T/aar" "$T/res-app" "$T/aapt" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/aapt" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

# Classes: runtime AARs into target/classes, test-only AARs (androidx.test) into target/test-classes.
for aar in "$T"/test-aars/*.aar; do
    name=$(basename "$aar" .aar)
    dest=$T/test-classes; [ -f "$T/aars/$name.aar" ] && dest=$T/classes
    unzip -q -o "$aar" -d "$T/aar/$name"
    for jar in "$T/aar/$name"/classes.jar "$T/aar/$name"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
    done
done

# Resources: aapt (API 29) rejects some of the libraries' syntax and their API 30+ folders.
resdirs=()
for aar in "$T"/aars/*.aar; do
    res=$T/aar/$(basename "$aar" .aar)/res
    [ -d "$res" ] || continue
    rm -rf "$res"/*-v[3-9][0-9]
    find "$res" -name '*.xml' -exec perl -pi -e '
        s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
        s{<attr format="[^"]+" name="(android:\w+)"/>}{<attr name="$1"/>}g;
        s{<dimen name="([^"]+)">([0-9.]+%)</dimen>}{<item type="dimen" format="fraction" name="$1">$2</item>}g;
        s{"\@id/}{"\@+id/}g if $ARGV =~ m{/layout[^/]*/};
    ' {} +
    resdirs+=(-S "$res")
done

# The app's own res goes first; aapt knows no navigation type, so the graph is packaged as xml.
cp -r src/main/res "$T/res-app"
if [ -d "$T/res-app/navigation" ]; then
    mkdir -p "$T/res-app/xml" && mv "$T/res-app/navigation"/* "$T/res-app/xml/" && rmdir "$T/res-app/navigation"
    perl -pi -e 's{\@navigation/}{\@xml/}g' "$T"/res-app/*/*.xml
fi

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S "$T/res-app" "${resdirs[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$T/aapt" --output-text-symbols "$T/aapt" -F "$T/resources.ap_"

# Each library package gets an R with its own R.txt's names at the merged values; the app keeps
# the R.java of its sources.
for aar in "$T"/aars/*.aar; do
    dir=$T/aar/$(basename "$aar" .aar)
    [ -s "$dir/R.txt" ] || continue
    pkg=$(perl -ne 'print $1 if /package="([^"]+)"/' "$dir/AndroidManifest.xml")
    echo "$pkg $dir/R.txt"
done | perl -e '
    my $out = shift;
    open my $merged, "<", shift or die;
    my %value;
    while (<$merged>) { $value{"$2 $3"} = $4 if /^(int|int\[\]) (\w+) (\w+) (.*)$/; }
    my %names;
    while (<STDIN>) {
        my ($pkg, $txt) = split;
        next if $pkg eq "nl.jalradex.berbq";
        open my $in, "<", $txt or die;
        while (<$in>) { $names{$pkg}{"$2 $3"} = $1 if /^(int|int\[\]) (\w+) (\w+) /; }
    }
    for my $pkg (sort keys %names) {
        (my $path = "$out/$pkg") =~ s{\.}{/}g;
        system("mkdir", "-p", $path);
        open my $java, ">", "$path/R.java" or die;
        print $java "package $pkg;\n\npublic final class R {\n";
        my %byType;
        for my $key (sort keys %{$names{$pkg}}) {
            next unless exists $value{$key};
            my ($type, $name) = split / /, $key;
            push @{$byType{$type}}, "        public static $names{$pkg}{$key} $name = $value{$key};\n";
        }
        for my $type (sort keys %byType) {
            print $java "    public static final class $type {\n", @{$byType{$type}}, "    }\n";
        }
        print $java "}\n";
    }
' "$T/generated-sources/r" "$T/aapt/R.txt"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=nl.jalradex.berbq
EOF
