#!/usr/bin/perl
# Lossless aapt2 -> aapt 1 syntax fixes for the res/ files of one exploded AAR:
#  - <macro name="m">value</macro> (values) and @macro/m references: the value is inlined
#  - <dimen name="d">30%</dimen> (aapt 1: "Fraction types not allowed") -> <item type="dimen" format="fraction">
#   aapt1-values.pl file.xml...
use strict; use warnings;
my (%macro, %text);
for my $f (@ARGV) {
  local $/; open my $in, '<', $f or die "$f: $!"; $text{$f} = <$in>; close $in;
  while ($text{$f} =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs) { $macro{$1} = $2; }
}
for my $f (@ARGV) {
  my $s = $text{$f}; my $o = $s;
  $s =~ s{<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
  if (%macro) {
    $s =~ s{[ \t]*<macro\s+name="[^"]+"\s*>.*?</macro>[ \t]*\n?}{}gs;
    for (1..5) { last unless $s =~ s{\@macro/([A-Za-z0-9_.]+)}{ exists $macro{$1} ? $macro{$1} : "\@macro/$1" }ge; }
  }
  if ($s ne $o) { open my $out, '>', $f or die "$f: $!"; print $out $s; close $out; }
}
