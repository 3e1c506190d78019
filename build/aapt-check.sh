#!/usr/bin/env bash
# Runs aapt over the current resources with the libraries' resources; its messages go to $1.
cd "$(dirname "$0")/.." && python3 build/prepare.py --check "${1:-/dev/stdout}"
