#!/usr/bin/env python3
"""Writes the voice prompts the app plays (src/main/assets) as short plain tones: the recorded
prompts are not in the tree. Each is a 0.1 s 8 kHz 8-bit mono WAV, whatever its extension (the
players read the container, not the name). Run once from the repository root."""
import math, os, struct

names = ['sound/wechat_introduce_facepay.WAV', 'sound/soundgj.mp3', 'sound/soundshowpaycode.mp3',
         'sound/soundpaysuccess.mp3', 'sound/soundpayfail.mp3', 'sound/fetch_food_success.mp3',
         'sound/fetch_food_fail.mp3', 'sound/material_do_notice.mp3', 'collection/pay_collection_start.mp3',
         'pickup/pick_up_start.mp3', 'pickup/pick_up_end.mp3', 'disconnect/print_disconnect.mp3',
         'disconnect/network_disconnect.mp3']
names += ['sound/wechat_sound%s.WAV' % t for t in
          list('0123456789') + ['ten_million', 'wan', 'qian', 'bai', 'shi', 'dot', 'yuan', 'showpaycode']]
names += ['refund/%s.mp3' % t for t in list('0123456789abcdefghijklmnopqrstuvwxyz')
          + ['refund_apply_minip', 'refund_apply_mt', 'refund_apply_elm', 'refund_apply']]
names += ['sound/music_%d.wav' % t for t in (1, 2, 3, 4, 5, 10)]

rate, n = 8000, 800
for i, name in enumerate(names):
    freq = 440 + 20 * (i % 24)
    pcm = bytes(128 + int(60 * math.sin(2 * math.pi * freq * k / rate)) for k in range(n))
    path = os.path.join('src/main/assets', name)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'wb') as f:
        f.write(b'RIFF' + struct.pack('<I', 36 + n) + b'WAVEfmt ' + struct.pack('<IHHIIHH', 16, 1, 1, rate, rate, 1, 8)
                + b'data' + struct.pack('<I', n) + pcm)
